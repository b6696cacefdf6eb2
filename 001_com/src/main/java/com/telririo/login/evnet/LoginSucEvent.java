/*
 * An empty event whose type alone signals that a login succeeded.
 */
package com.telririo.login.evnet;

public class LoginSucEvent {
}
