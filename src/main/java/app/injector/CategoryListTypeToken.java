package app.injector;

import alarmclock.alarm.myclockfree.reminder.models.Category;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclass of TypeToken fixed to ArrayList<Category>. The MainActivity argument is ignored.
 */
public class CategoryListTypeToken extends TypeToken<ArrayList<Category>> {
    public CategoryListTypeToken(MainActivity activity) {}
}
