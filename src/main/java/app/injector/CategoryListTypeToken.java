package app.injector;

import alarmclock.alarm.myclockfree.reminder.models.Category;
import alarmclock.alarm.myclockfree.reminder.ui.activities.MainActivity;

import f.g.d.z.a;

import java.util.ArrayList;

/**
 * Subclass of a fixed to ArrayList<Category>. The MainActivity argument is ignored.
 */
public class CategoryListTypeToken extends a<ArrayList<Category>> {
    public CategoryListTypeToken(MainActivity activity) {}
}
