/*
 * Shared base for memory-card bindings. It keeps the two buttons, the button container, the main
 * layout and the switch, plus the AlarmData item, and leaves setAlarm to the concrete binding.
 */
package app.ui.binding;

import alarmclock.alarm.myclockfree.reminder.models.responses.AlarmData;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.followal.base.roundedimageview.RoundedImageView;
import com.followal.base.widget.DTextView;

/**
 * Base for memory cards with a single switch. alarm stays null until setAlarm runs.
 */
public abstract class MemoryItemBindingBase extends ViewDataBinding {
	public final DTextView btnDelete;
	public final DTextView btnEdit;
	public final LinearLayout llButtonContainer;
	public final LinearLayout llMain;
	public final SwitchCompat switchActive;
	/**
	 * Never assigned in this class. It is public and mutable, so whatever sets it lives outside
	 * this constructor.
	 */
	public AlarmData alarm;

	/**
	 * Only five views are kept; halfView, imgProfile, llDelete, llEdit, vButton and vButtonTop are
	 * not stored.
	 */
	public MemoryItemBindingBase(Object bindingComponent, View root, int localFieldCount, DTextView btnDelete, DTextView btnEdit, View halfView, RoundedImageView imgProfile, LinearLayout llButtonContainer, LinearLayout llDelete, LinearLayout llEdit, LinearLayout llMain, SwitchCompat switchActive, View vButton, View vButtonTop) {
		// localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
		// tracking by it.
		super(bindingComponent, root, localFieldCount);
		this.btnDelete = btnDelete;
		this.btnEdit = btnEdit;
		this.llButtonContainer = llButtonContainer;
		this.llMain = llMain;
		this.switchActive = switchActive;
	}

	/**
	 * Abstract so each concrete binding decides how a new alarm is stored, flagged and rebound.
	 */
	public abstract void setAlarm(AlarmData alarm);
}
