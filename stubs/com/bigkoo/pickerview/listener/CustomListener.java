// Stand-in for PickerView's com.bigkoo.pickerview.listener.CustomListener (library not served by any
// registry): handed the caller's own picker layout once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
