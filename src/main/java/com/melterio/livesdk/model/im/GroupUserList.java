/*
 * Pairs a count taken from the JSON with a list of GroupUser entries. The count is stored as given
 * and is never checked against the list size, and the list stays null when absent.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/** GroupUserList */
public class GroupUserList implements Serializable {

  private static final long serialVersionUID = 1375156125184959659L;

  @Expose private int count;

  @Expose private List<GroupUser> list;

  public int getCount() {
    return count;
  }

  public List<GroupUser> getList() {
    return list;
  }

  public GroupUserList setCount(int count) {
    this.count = count;
    return this;
  }

  public GroupUserList setList(List<GroupUser> list) {
    this.list = list;
    return this;
  }
}
