package m7

import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel
import requests.LoadRequestDataCoroutine

/**
 * The name the withdrawal screen launches its data load by: loads what can be withdrawn for the
 * request type (see LoadRequestDataCoroutine).
 */
class HomeFragment2(
    viewModel: WithdrawalViewModel,
    requestType: String?,
    completion: Any? = null,
) : LoadRequestDataCoroutine(viewModel, requestType, completion)
