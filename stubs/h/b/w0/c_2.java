// Stand-in for Realm's @PrimaryKey under its short name: copy-or-update finds a stored object by
// this field.
package h.b.w0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
}
