// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.event.EventCallback): the app
// tells the SDK that it handled an event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T event);
}
