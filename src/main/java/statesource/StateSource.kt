// The paging configuration (androidx.paging.PagingConfig) under the name the page state holder copy uses.
package statesource

typealias StateSource = androidx.paging.PagingConfig
