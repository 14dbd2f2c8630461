/*
 * Checks under Robolectric that binding row 1 shows its batch name, and that tapping the row
 * reports to the callback, which records every call in heard. An enabled adapter is expected to
 * report the row's position and batch code. A disabled one is expected to report a failed result
 * with the message Locked.
 */
package profile.batch

import android.widget.*
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.ProgressCallback {
    var heard = ""
    override fun onResult(success: Boolean, message: String) { heard += " $success $message" }
    override fun onItemAction(type: Int, action: String, position: Int, batch_code: String) { heard += " $position $batch_code" }

    @Test
    fun tappedRowShowsItsBatch() {
        for (enabled in arrayOf(true, false)) BatchProgressAdapter(enabled).run {
            replaceItems(arrayListOf(BatchProgressModel("Art", "A1"), BatchProgressModel("Bio", "B2")))
            // Passing the adapter's own list back in must still leave both rows.
            replaceItems(items)
            setCallback(this@BatchProgressAdapterTest)
            val row = createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
            bindViewHolder(row, 1)
            heard += (row.itemView as TextView).text
            row.itemView.performClick()
        }
        assertEquals("Bio 1 B2Bio false Locked", heard)
    }
}
