// Name the code uses for Paging's Pager (a final class): made as w0_2(pagingSourceFactory,
// initialKey, config); f is the pager's flow of paging data.
package T0

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

class w0_2<Key : Any, Value : Any>(
    pagingSourceFactory: () -> PagingSource<Key, Value>,
    initialKey: Key?,
    config: PagingConfig
) {
    val pager: Pager<Key, Value> = Pager(config, initialKey, pagingSourceFactory)

    val f: Flow<PagingData<Value>> get() = pager.flow
}
