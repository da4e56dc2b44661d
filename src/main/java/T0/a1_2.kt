// Name the code uses for a pager's pagingSourceFactory lambda: each call makes a new paging source
// with the function it was made with, as the pager asks for one after each refresh (the second
// value is unused).
package T0

import androidx.paging.PagingSource

class a1_2<Key : Any, Value : Any>(
    private val source: () -> PagingSource<Key, Value>,
    @Suppress("UNUSED_PARAMETER") unused: Any?
) : () -> PagingSource<Key, Value> {
    override fun invoke(): PagingSource<Key, Value> = source()
}
