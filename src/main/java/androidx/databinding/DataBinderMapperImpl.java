/*
 * Maps a layout's resource name to the name of its binding class and builds that binding by
 * reflection. getDataBinder resolves the layout id to its entry name and looks it up in BINDINGS.
 * It then checks the root view's tag and calls the class's public (component, View) constructor.
 * The map is filled once in the static block, before any lookup can run.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The layout-to-binding map that the data-binding compiler would write: one line per data-binding
 * layout, naming the binding class built for it. Classes are named, not linked, so that a layout's
 * screen can come into the build on its own.
 */
public class DataBinderMapperImpl {

    /**
     * Keys are bare layout entry names and values are fully qualified class names loaded with
     * Class.forName; a layout missing from the map gets no binding.
     */
    public static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("toolbar", "app.ui.binding.ToolbarBindingImpl");
        BINDINGS.put("include_alarm_common", "app.ui.binding.AlarmCommonBindingImpl");
        BINDINGS.put("dialog_progress", "app.ui.binding.ProgressBarBindingImpl");
        BINDINGS.put("activity_main", "app.ui.binding.MainActivityBinding");
        BINDINGS.put("activity_welcome", "app.ui.binding.OnboardingBindingImpl");
        BINDINGS.put("item_slide", "app.ui.binding.SlideItemBindingImpl");
        BINDINGS.put("item_alarm", "app.ui.binding.AlarmItemGeneralBinding");
        BINDINGS.put("item_alarm_habit", "app.ui.binding.AlarmItemHabitBinding");
        BINDINGS.put("item_memory", "app.ui.binding.MemoryItemBinding");
        BINDINGS.put("item_task_title", "app.ui.binding.TaskTitleItemBinding");
        BINDINGS.put("activity_alarm", "app.ui.binding.AlarmActivityBindingImpl");
        BINDINGS.put("activity_alarm_types", "app.ui.binding.AlarmTypesBindingImpl");
        BINDINGS.put("activity_create_general_alarm", "app.ui.binding.CreateGeneralAlarmBindingImpl");
        BINDINGS.put("activity_repeat_reminder", "app.ui.binding.RepeatTypeBinding");
        BINDINGS.put("activity_repeat_custom", "app.ui.binding.RepeatReminderCustomBinding");
        BINDINGS.put("item_custom_days", "app.core.common.shared.binding.ItemCustomDaysBindingBase");
        BINDINGS.put("item_custom_months", "app.core.common.shared.binding.ItemCustomMonthsBindingBase");
        BINDINGS.put("layout_ad_top", "app.ui.binding.AdTopBindingImpl");
        BINDINGS.put("layout_top_ad", "app.ui.binding.TopAdBindingImpl");
        BINDINGS.put("activity_create_habit_alarm", "app.ui.binding.CreateHabitAlarmBindingImpl");
        BINDINGS.put("item_menual_time", "app.ui.binding.RemovableItemBindingImpl");
        BINDINGS.put("dialog_invite_user", "app.ui.binding.DialogInputBindingImpl");
        BINDINGS.put("activity_create_memory", "app.ui.binding.CreateMemoryBinding");
        BINDINGS.put("activity_memories", "app.ui.binding.MemoriesBinding");
        BINDINGS.put("activity_create_sunrise_sunset_alarm", "app.ui.binding.CreateSunriseSunsetAlarmBinding");
    }

    /**
     * Builds the binding of the layout inflated at root, or returns null for a layout without one.
     * The root must carry the tag "layout/<name>_0" of that layout.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // getResourceEntryName gives the bare name, so R.layout.activity_main yields
        // activity_main; an id unknown to the resources makes it throw
        // Resources.NotFoundException.
        String name = root.getResources().getResourceEntryName(layoutId);
        String type = BINDINGS.get(name);
        if (type == null) {
            return null;
        }
        Object tag = root.getTag();
        // For activity_main the root's tag must be exactly "layout/activity_main_0"; any other
        // tag, including null, is rejected.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            // The first public constructor with two parameters whose second is View is used; the
            // type of the first parameter is not checked.
            for (Constructor<?> constructor : Class.forName(type).getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 2 && parameters[1] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, root);
                }
            }
            throw new IllegalStateException(type + " has no (component, View) constructor");
        } catch (InvocationTargetException e) {
            // InvocationTargetException is caught before its superclass
            // ReflectiveOperationException, so an unchecked exception thrown inside the binding's
            // constructor surfaces as itself, and a checked one is wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as a class that cannot be found, becomes an
            // IllegalStateException naming the class and the layout.
            throw new IllegalStateException("Binding class " + type + " for layout " + name, e);
        }
    }
}
