package app.api

import com.welrotix.saathi.data.models.response.jobs.JobDetails
import com.welrotix.saathi.data.models.response.jobs.JobListItem
import com.welrotix.saathi.data.models.response.jobs.JobSettings
import com.welrotix.smartstaffcommon.models.GeneralResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Backend calls for jobs, job settings and job details.
 */
interface JobsApi {
    /** The jobs screen: header, city and job-type filters, help videos and texts. */
    @GET("api/jobs/settings")
    suspend fun getJobSettings(): Response<GeneralResponse<JobSettings>>

    /**
     * One page (1-based) of openings, limited to the given cities and job types (comma-separated
     * ids; none given means all). An empty page is the end of the list.
     */
    @GET("api/jobs")
    suspend fun getJobs(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("city_ids") cityIds: String?,
        @Query("job_type_ids") jobTypeIds: String?,
    ): Response<GeneralResponse<List<JobListItem>>>

    /** One opening: details, sections with machinery, images and texts. */
    @GET("api/jobs/{id}")
    suspend fun getJobDetails(@Path("id") id: Int): Response<GeneralResponse<JobDetails>>
}
