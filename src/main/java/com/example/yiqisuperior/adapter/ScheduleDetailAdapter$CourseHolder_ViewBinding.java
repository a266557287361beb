/*
 * Fills the three view fields of a ScheduleDetailAdapter.CourseHolder by id from a row view and
 * clears them on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * fails if the id is absent or the view has a different type.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ScheduleDetailAdapter$CourseHolder_ViewBinding implements Unbinder {
  private ScheduleDetailAdapter.CourseHolder target;

  public ScheduleDetailAdapter$CourseHolder_ViewBinding(ScheduleDetailAdapter.CourseHolder target,
      View source) {
    this.target = target;

    // The quoted field names only appear in the error message. The assigned fields must exist on
    // CourseHolder under these names.
    target.horizontialCourse_Adapter_Image = Utils.findRequiredViewAsType(source, R.id.scheduledetail_adapter_select_image, "field 'horizontialCourse_Adapter_Image'", ImageView.class);
    target.scheduleDetail_Adapter_Select_Txt = Utils.findRequiredViewAsType(source, R.id.scheduledetail_adapter_select_txt, "field 'scheduleDetail_Adapter_Select_Txt'", TextView.class);
    target.scheduleDetail_Adapter_Select_Title = Utils.findRequiredViewAsType(source, R.id.scheduledetail_adapter_select_title, "field 'scheduleDetail_Adapter_Select_Title'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleDetailAdapter.CourseHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontialCourse_Adapter_Image = null;
    target.scheduleDetail_Adapter_Select_Txt = null;
    target.scheduleDetail_Adapter_Select_Title = null;
  }
}
