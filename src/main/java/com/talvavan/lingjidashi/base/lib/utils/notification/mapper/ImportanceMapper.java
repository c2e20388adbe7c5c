/*
 * Generic one-way conversion from an input value to an output value.
 */
package com.talvavan.lingjidashi.base.lib.utils.notification.mapper;

public abstract class ImportanceMapper<IN, OUT>{

    public abstract OUT map(IN in);
}
