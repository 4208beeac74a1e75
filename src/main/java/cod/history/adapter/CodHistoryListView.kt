/*
 * Lets the list adapter ask whether more pages exist and request the next one.
 */
package cod.history.adapter

interface CodHistoryListView{

    fun hasMore() : Boolean

    fun loadMore()

}
