/*
 * Builds a paged contact list for the new-referral screen from the view model's referral items and
 * the search query, and passes each page snapshot to ContactsLoadCollector. The secondary
 * constructor turns a null query into an empty string. invoke only delegates to run, which
 * suspends for as long as its collection keeps running.
 */
package referral.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import kotlinx.coroutines.flow.collectLatest

class ContactSearchCollector(
    private val fragment: NewReferralFragment,
    private val searchQuery: String
) : app.referrals.ScopeBlock {

    /** The form the contact list is first shown by: a null query lists every contact. */
    constructor(fragment: NewReferralFragment, searchQuery: String?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(fragment, searchQuery ?: "")

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val viewModel = fragment.viewModel
        val contactList = viewModel.referralItems
        // Each refresh calls the factory again, so a new ContactPagingSource is built with the
        // same query and list.
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { 
                ContactPagingSource(searchQuery, contactList)
            }
        ).flow
         .cachedIn(viewModel.viewModelScope)
         .collectLatest { ContactsLoadCollector(fragment).emit(it) }
    }
}
