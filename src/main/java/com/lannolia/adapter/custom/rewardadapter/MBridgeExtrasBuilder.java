/*
 * Declares an empty final class that holds no state and cannot be subclassed.
 */
package com.lannolia.adapter.custom.rewardadapter;

public final class MBridgeExtrasBuilder {
}
