package app.api

/**
 * Backend calls for jobs, job settings and job details.
 */
interface JobsApi
