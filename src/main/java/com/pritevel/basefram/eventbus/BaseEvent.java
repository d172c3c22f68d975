package com.pritevel.basefram.eventbus;

/**
 * Base type of the events screens and presenters receive.
 */
public class BaseEvent {
}
