/*
 * Sends the location request to the repository without showing loading or handling the response.
 */
package app.viewmodel.coroutines

import com.welrotix.saathi.data.models.requests.TrackLocationRequest
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel

suspend fun trackLocation(viewModel: GenericViewModel, request: TrackLocationRequest) {
    viewModel.repository.submitLocation(request)
}
