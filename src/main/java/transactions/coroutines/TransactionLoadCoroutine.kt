/*
 * Loads one transaction's details inside a suspending lambda written as a state machine. invoke
 * builds a fresh copy through create and starts invokeSuspend. In state 0 it shows loading and
 * calls the repository with a TransactionDetailsCall. If that call suspends, the coroutine later
 * resumes in state 1 with the response as results. Both paths then pass the GeneralResponse to the
 * view model's handleResponse and, on success, post its data wrapped in a ResultWrapper to
 * detailsResult.
 */
package transactions.coroutines

import com.welrotix.saathi.presentation.features.transactions.viewmodels.TransactionViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.coroutines.CoroutineScope
import events.ResultWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import transactions.coroutines.SuspendLambda
import repository.TransactionDetailsCall
import support.CoroutineUtils

class TransactionLoadCoroutine(val viewModel: TransactionViewModel, val transactionId: Long, val referenceNumber: String, val accountId: Long, continuation: Continuation<Any?>?): SuspendLambda(2, continuation),
(CoroutineScope, Continuation<Unit>) -> Any? {

	// Resumption state of the coroutine: 0 before the request, 1 after it was started.
	var label = 0

	/**
	 * Copies the captured arguments into a new instance, so each start begins at label 0 whatever
	 * state this object is in.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { return TransactionLoadCoroutine(viewModel, transactionId, referenceNumber, accountId, completion as Continuation<Any?>) }
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? { return (create(p1, p2) as TransactionLoadCoroutine).invokeSuspend(Unit) }
	override fun invokeSuspend(results: Any?): Any? {
		val suspended = COROUTINE_SUSPENDED
		var outcome = results
		val state = label
		val model = viewModel
		if (state == 0) {
			CoroutineUtils.throwOnFailure(results)
			model.showLoading()
			// label is set before the call, so that a resume after suspension takes the state 1
			// branch.
			this.label = 1
			val repository = model.repository
			outcome = repository.execute(TransactionDetailsCall(repository, this.accountId, this.transactionId, this.referenceNumber, null), this)
			// Returning the marker gives control back; the response arrives later through
			// invokeSuspend.
			if (outcome === suspended) { return suspended }
		}
		else {
			if (state != 1) { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
			CoroutineUtils.throwOnFailure(results)
		}
		// In both states outcome now holds the finished response.
		val res = outcome as GeneralResponse<*>
		model.handleResponse(res)
		if (res.isSuccess) {
			model.detailsResult.i(ResultWrapper(res.data))
		}
		return Unit
	}
}
