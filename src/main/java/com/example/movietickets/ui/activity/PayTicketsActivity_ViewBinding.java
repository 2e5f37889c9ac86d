/*
 * Binds the pay-tickets screen's views into fields of a PayTicketsActivity using Butterknife, then
 * releases them again. The constructor looks up each view by resource id under a source view,
 * casts it to the field's type and assigns it directly on the target. unbind() sets every one of
 * those fields back to null and drops the binder's own reference to the target. Binding has to
 * happen first; unbind() may run only once, because a second call throws.
 */
package com.example.movietickets.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.movietickets.R;

/**
 * Generic over T so the binder works with PayTicketsActivity or any subclass. The binder keeps the
 * target only from construction until unbind().
 */
public class PayTicketsActivity_ViewBinding<T extends PayTicketsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind(). Null marks the bindings as cleared, and unbind()
     * checks it to reject a repeat call.
     */
    protected T target;

    /**
     * Must run on the UI thread because it reads the view hierarchy. Every lookup below searches
     * within source, so source must contain all of these ids.
     */
    @UiThread
    public PayTicketsActivity_ViewBinding(T target, View source) {
        // Stored before any lookup, so the target is recorded even if a later lookup throws.
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. If the view is missing
        // or has the wrong type, Butterknife throws IllegalStateException, and the quoted
        // description names the field in that message. A failure here leaves the fields assigned
        // before it set and the rest unset.
        target.sc_hb = Utils.findRequiredViewAsType(source, R.id.sc_hb, "field 'sc_hb'", SwitchCompat.class);
        target.sc_yl = Utils.findRequiredViewAsType(source, R.id.sc_yl, "field 'sc_yl'", SwitchCompat.class);
        target.sc_tb = Utils.findRequiredViewAsType(source, R.id.sc_tb, "field 'sc_tb'", SwitchCompat.class);
        target.ll_tb_root = Utils.findRequiredViewAsType(source, R.id.ll_tb_root, "field 'll_tb_root'", LinearLayout.class);
        target.ll_yl_root = Utils.findRequiredViewAsType(source, R.id.ll_yl_root, "field 'll_yl_root'", LinearLayout.class);
        target.ll_hb_root = Utils.findRequiredViewAsType(source, R.id.ll_hb_root, "field 'll_hb_root'", LinearLayout.class);
        target.tv_describe_tb = Utils.findRequiredViewAsType(source, R.id.tv_describe_tb, "field 'tv_describe_tb'", TextView.class);
        target.tv_describe_hb = Utils.findRequiredViewAsType(source, R.id.tv_describe_hb, "field 'tv_describe_hb'", TextView.class);
        target.tv_describe_yl = Utils.findRequiredViewAsType(source, R.id.tv_describe_yl, "field 'tv_describe_yl'", TextView.class);
        target.tv_tickets_money = Utils.findRequiredViewAsType(source, R.id.tv_tickets_money, "field 'tv_tickets_money'", TextView.class);
        target.tv_deduction_yh_bottom = Utils.findRequiredViewAsType(source, R.id.tv_deduction_yh_bottom, "field 'tv_deduction_yh_bottom'", TextView.class);
        target.tv_deduction_hb_bottom = Utils.findRequiredViewAsType(source, R.id.tv_deduction_hb_bottom, "field 'tv_deduction_hb_bottom'", TextView.class);
        target.tv_deduction_yl_bottom = Utils.findRequiredViewAsType(source, R.id.tv_deduction_yl_bottom, "field 'tv_deduction_yl_bottom'", TextView.class);
        target.tv_deduction_tb_bottom = Utils.findRequiredViewAsType(source, R.id.tv_deduction_tb_bottom, "field 'tv_deduction_tb_bottom'", TextView.class);
        target.tv_deduction_tb = Utils.findRequiredViewAsType(source, R.id.tv_deduction_tb, "field 'tv_deduction_tb'", TextView.class);
        target.tv_deduction_yl = Utils.findRequiredViewAsType(source, R.id.tv_deduction_yl, "field 'tv_deduction_yl'", TextView.class);
        target.tv_deduction_hb = Utils.findRequiredViewAsType(source, R.id.tv_deduction_hb, "field 'tv_deduction_hb'", TextView.class);
        target.tv_ticket_money = Utils.findRequiredViewAsType(source, R.id.tv_ticket_money, "field 'tv_ticket_money'", TextView.class);
        target.tv_ticket_info = Utils.findRequiredViewAsType(source, R.id.tv_ticket_info, "field 'tv_ticket_info'", TextView.class);
        target.ll_tb = Utils.findRequiredViewAsType(source, R.id.ll_tb, "field 'll_tb'", LinearLayout.class);
        target.ll_ticket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'll_ticket'", LinearLayout.class);
        target.ll_yl = Utils.findRequiredViewAsType(source, R.id.ll_yl, "field 'll_yl'", LinearLayout.class);
        target.ll_hb = Utils.findRequiredViewAsType(source, R.id.ll_hb, "field 'll_hb'", LinearLayout.class);
        target.et_actual_tb = Utils.findRequiredViewAsType(source, R.id.et_actual_tb, "field 'et_actual_tb'", EditText.class);
        target.et_actual_hb = Utils.findRequiredViewAsType(source, R.id.et_actual_hb, "field 'et_actual_hb'", EditText.class);
        target.et_actual_yl = Utils.findRequiredViewAsType(source, R.id.et_actual_yl, "field 'et_actual_yl'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.bt_pay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'bt_pay'", Button.class);
        target.tv_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
        target.tv_count_ticket = Utils.findRequiredViewAsType(source, R.id.tv_count_ticket, "field 'tv_count_ticket'", TextView.class);
        // In these four lookups the field names differ from the resource ids. The quoted
        // description uses the Java field name, so a failure message points to the field rather
        // than the id.
        target.mLlRootHb = Utils.findRequiredViewAsType(source, R.id.ll_root_hb, "field 'mLlRootHb'", LinearLayout.class);
        target.mLlRootYl = Utils.findRequiredViewAsType(source, R.id.ll_root_yl, "field 'mLlRootYl'", LinearLayout.class);
        target.mLlRootTb = Utils.findRequiredViewAsType(source, R.id.ll_root_tb, "field 'mLlRootTb'", LinearLayout.class);
        target.mLlRootYh = Utils.findRequiredViewAsType(source, R.id.tv_root_yh, "field 'mLlRootYh'", LinearLayout.class);
    }

    /**
     * Any subclass binder that overrides unbind() must call this one so that these fields are
     * cleared as well.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Read into a local so the null check and all the clears below use one reference.
        T target = this.target;
        // A second unbind() on the same binder fails here, because the target was already set to
        // null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments, any code in the activity that uses these fields gets null. It
        // will throw NullPointerException unless it checks first, so unbind() belongs after the
        // last use of the views.
        target.sc_hb = null;
        target.sc_yl = null;
        target.sc_tb = null;
        target.ll_tb_root = null;
        target.ll_yl_root = null;
        target.ll_hb_root = null;
        target.tv_describe_tb = null;
        target.tv_describe_hb = null;
        target.tv_describe_yl = null;
        target.tv_tickets_money = null;
        target.tv_deduction_yh_bottom = null;
        target.tv_deduction_hb_bottom = null;
        target.tv_deduction_yl_bottom = null;
        target.tv_deduction_tb_bottom = null;
        target.tv_deduction_tb = null;
        target.tv_deduction_yl = null;
        target.tv_deduction_hb = null;
        target.tv_ticket_money = null;
        target.tv_ticket_info = null;
        target.ll_tb = null;
        target.ll_ticket = null;
        target.ll_yl = null;
        target.ll_hb = null;
        target.et_actual_tb = null;
        target.et_actual_hb = null;
        target.et_actual_yl = null;
        target.et_phone = null;
        target.tv_info = null;
        target.bt_pay = null;
        target.tv_unit_price = null;
        target.tv_count_ticket = null;
        target.mLlRootHb = null;
        target.mLlRootYl = null;
        target.mLlRootTb = null;
        target.mLlRootYh = null;

        // Releases the binder's reference to the activity and arms the repeat-call check above.
        this.target = null;
    }
}
