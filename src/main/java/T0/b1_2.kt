// Name the code uses for Paging's PagingConfig: T0.b1_2() is the configuration of the referral
// list, pages of 10 like the app's other paged lists.
package T0

import androidx.paging.PagingConfig

fun b1_2(): PagingConfig = PagingConfig(pageSize = 10)
