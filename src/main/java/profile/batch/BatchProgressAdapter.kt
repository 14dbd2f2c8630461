/*
 * Shows each batch as a text row and routes taps to a ProgressCallback. When enabled, a tap sends
 * an "open" action; otherwise it reports a failed "Locked" result. The callback is handed to each
 * holder at bind time, so replacing it needs a rebind.
 */
package profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.varys.foohm.R

class BatchProgressAdapter(val enabled: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {
    /**
     * Editing this list directly sends no change notice to RecyclerView; replaceItems does.
     */
    val items = arrayListOf<BatchProgressModel>()

    override fun getItemCount() = items.size
    private var callback:ProgressCallback?=null
    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't show here.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>){
        val items = ArrayList(items)
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        // Before setCallback runs, callback is null, so taps on rows bound then do nothing.
        holder.bind(items[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {
        return BatchProgressViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_user_profile_batch_item, parent, false), enabled)
    }

    fun setCallback(callback: ProgressCallback){
        this.callback = callback
        // The rebind is needed because each row's click listener keeps the callback it was bound
        // with.
        notifyDataSetChanged()
    }
    interface ProgressCallback{
        fun onResult(success: Boolean, message: String)
        fun onItemAction(type: Int, action: String, position: Int, batch_code: String)
    }
}

class BatchProgressViewHolder(view: View, val enabled: Boolean) : RecyclerView.ViewHolder(view) {
    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.ProgressCallback?) {
        (itemView as TextView).text = item.batchName
        itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the row was bound, so it
            // follows later moves.
            if (enabled) callback?.onItemAction(0, "open", layoutPosition, item.batchCode)
            else callback?.onResult(false, "Locked")
        }
    }
}
