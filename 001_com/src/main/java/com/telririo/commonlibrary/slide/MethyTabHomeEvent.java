/*
 * Empty marker type; only its type carries meaning.
 */
package com.telririo.commonlibrary.slide;

public class MethyTabHomeEvent {
}
