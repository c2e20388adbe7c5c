package com.lanvovo.dashi.association_enter.model;

/**
 * The "membership rights" header row.
 */
public class FansGroupRightTitleModel {
}
