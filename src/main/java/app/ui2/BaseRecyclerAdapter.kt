/*
 * Shared abstract parent for RecyclerView adapters, adding nothing to RecyclerView.Adapter.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
