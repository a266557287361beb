/*
 * Callback for item clicks, giving the parent, clicked view, position and id.
 */
package com.example.yiqisuperior.view.specdialog;

import android.view.View;
import android.widget.AdapterView;

public interface OnItemClickListener {
    public void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
