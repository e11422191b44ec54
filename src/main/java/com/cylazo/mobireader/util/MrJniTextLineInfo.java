package com.cylazo.mobireader.util;

/**
 * Declares no fields or methods; its body is empty.
 */
public class MrJniTextLineInfo {
}
