/*
 * Saves and restores the notification field of a NotificationAdapterItem through a Bundle. It uses
 * the key "notification" with a helper built on a class-name prefix. Save calls the parent
 * injector first, while restore reads the field before calling the parent.
 */
package co.dalmeria.app_template.view.adapter;

import android.os.Bundle;

import co.dalmeria.app_template.model.entity.Notification;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class NotificationAdapterItem$$Icepick<T extends NotificationAdapterItem> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER = new Injector.Helper("co.dalmeria.app_template.view.adapter.NotificationAdapterItem$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle returns before the field or any parent state is touched.
    if (state == null) return;
    target.notification = (Notification) HELPER.getParcelable(state, "notification");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "notification", target.notification);
  }
}
