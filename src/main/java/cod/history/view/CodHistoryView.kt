/*
 * Declares no members; CodHistoryModel implements it.
 */
package cod.history.view

interface CodHistoryView{

}
