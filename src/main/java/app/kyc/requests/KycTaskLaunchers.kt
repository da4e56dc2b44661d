package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.data.models.requests.kyc.AadharRequest
import com.welrotix.saathi.data.models.response.kyc.PanData
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The blocks the KYC screen and its view model launch, one per request (constructor arguments as
 * the callers pass them, a trailing continuation that is not used). Each runs its request on the
 * main thread: the calls themselves suspend without blocking it, and the request posts its result
 * straight into the view model's LiveData.
 */
abstract class KycTaskLauncher : (Any?, Continuation<Unit>) -> Any? {
    protected abstract suspend fun run()

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { withContext(Dispatchers.Main) { run() } }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

class VerifyAadharTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val aadharNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.VerifyAadharTask(button, aadharNumber)
}

class SendAadhaarOtpTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val aadharNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.SendAadhaarOtpTask(button, aadharNumber)
}

class VerifyOtpTask(
    private val vm: KycViewModel, private val requestId: String, private val otp: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.VerifyOtpTask(requestId, otp)
}

class SubmitAadharTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val request: AadharRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.SubmitAadharTask(button, request)
}

class VerifyPanTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val panNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.VerifyPanTask(button, panNumber)
}

class CheckPanTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val panNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.CheckPanTask(button, panNumber)
}

class UploadPanImageTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val panNumber: String,
    private val pennyTesting: Boolean, private val panData: PanData, private val panImage: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.UploadPanImageTask(button, panNumber, pennyTesting, panData, panImage)
}

class CheckUpiTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val upiId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.CheckUpiTask(button, upiId)
}

class VerifyUpiTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val upiId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.VerifyUpiTask(button, upiId)
}

class VerifyIfscTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val accountNumber: String,
    private val ifscCode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.VerifyIfscTask(button, accountNumber, ifscCode)
}

class VerifyBankAccountTask(
    private val vm: KycViewModel, private val button: AppCompatButton, private val accountNumber: String,
    private val ifscCode: String, private val nameAtBank: String, private val pennyTestingStatus: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.VerifyBankAccountTask(button, accountNumber, ifscCode, nameAtBank, pennyTestingStatus)
}

class LoadKycStatusTask(
    private val vm: KycViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : KycTaskLauncher() {
    override suspend fun run() = vm.LoadKycStatusTask()
}
