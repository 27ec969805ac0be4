/*
 * Callback contract for paged loading: request the next page, report success.
 */
package com.talsazo.hrd.base

interface BaseOnLoadMoreListener {
    fun onLoadMoreSuccess()
    fun onLoadMore(page_next: Int)
}
