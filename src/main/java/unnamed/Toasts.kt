package unnamed

import android.content.Context
import android.widget.Toast

/** Shows the string [resId], formatted with [args], as a short toast. */
fun showToast(context: Context, resId: Int, vararg args: Any?) {
    Toast.makeText(context, context.getString(resId, *args), Toast.LENGTH_SHORT).show()
}
