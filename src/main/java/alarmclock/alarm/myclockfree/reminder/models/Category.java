/*
 * Category record stored in Realm and mapped to JSON by Gson under the names isActive, Main and
 * Sub. Sub is the primary key, so Realm keys each stored category by that value and two categories
 * cannot share it. The public getters and setters go through the realmGet$/realmSet$ accessors,
 * which read and write the fields directly on a plain object and are overridden by Realm's proxy
 * subclass for managed instances.
 */
package alarmclock.alarm.myclockfree.reminder.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class Category extends RealmObject implements alarmclock_alarm_myclockfree_reminder_models_CategoryRealmProxyInterface {

    @Expose
    @SerializedName("isActive")
    public boolean isActive;
    @Expose
    @SerializedName("Main")
    public String main;
    @Expose
    @SerializedName("Sub")
    @PrimaryKey
    public String sub;

    /**
     * Runs for plain objects made with new and for Realm proxy subclasses; only the proxy takes
     * the branch below.
     */
    public Category() {
        // Managed Realm proxies attach their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getMain() {
        return realmGet$main();
    }

    public void setMain(String main) {
        realmSet$main(main);
    }

    public String getSub() {
        return realmGet$sub();
    }

    public void setSub(String sub) {
        realmSet$sub(sub);
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    /**
     * The getters and setters above call these rather than the fields, so a proxy override takes
     * effect.
     */
    @Override
    public String realmGet$main() {
        return this.main;
    }

    @Override
    public void realmSet$main(String main) {
        this.main = main;
    }

    @Override
    public String realmGet$sub() {
        return this.sub;
    }

    @Override
    public void realmSet$sub(String sub) {
        this.sub = sub;
    }

    @Override
    public boolean realmGet$isActive() {
        return this.isActive;
    }

    @Override
    public void realmSet$isActive(boolean active) {
        this.isActive = active;
    }

}
