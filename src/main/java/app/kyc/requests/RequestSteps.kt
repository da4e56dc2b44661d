package app.kyc.requests

import app.common.BaseViewModel
import java.io.File

/** BaseViewModel.createImagePart under the parameter names the KYC requests use. */
fun BaseViewModel.createImagePart(file: File, fileFormName: String) = BaseViewModel.createImagePart(file, fileFormName)
