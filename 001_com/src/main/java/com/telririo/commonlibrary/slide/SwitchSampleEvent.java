package com.telririo.commonlibrary.slide;

/**
 * Empty class with no fields or methods; its instances carry no data.
 */
public class SwitchSampleEvent {
}
