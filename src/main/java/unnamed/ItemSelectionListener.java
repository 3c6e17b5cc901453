/*
 * Selection listener for a dropdown popup. When a real item position is selected, it shows the
 * selection again in the popup's list view, if that view exists; clearing the selection does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import unnamed.internals.AndroidxNames.DropDownPopup;
import unnamed.internals.AndroidxNames.PopupListView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropDownPopup popup;

    public ItemSelectionListener(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        PopupListView listView;
        // -1 is AdapterView.INVALID_POSITION. The possibly-null list view is read once into a
        // local and then checked.
        if (position != -1 && (listView = this.popup.listView) != null) {
            listView.setListSelectionHidden(false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
