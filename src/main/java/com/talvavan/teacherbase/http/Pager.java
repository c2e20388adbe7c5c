package com.talvavan.teacherbase.http;

/**
 * Paging block of a list reply; the same block as the base library's Pager.
 */
public class Pager extends com.talvavan.lingjidashi.base.lib.httpcallback.Pager {
}
