/*
 * Wraps a list page; records is null when the field is absent.
 */
package com.pritevel.baseproject;

import java.io.Serializable;
import java.util.List;

/**
 * Paged payload: {"records": [...]}.
 */
public class BaseListEntity<T> implements Serializable {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
