/*
 * Keeps an ordered list of child nodes and passes each lifecycle callback to them in list order,
 * so a call on the controller's root reaches every node below it. Touch events go to the children
 * in order until one returns true. Adding or setting a child attaches it: the child takes this
 * group's controller and parent, its onAttach runs, and nested groups are attached recursively.
 * Attaching is skipped while this group has no controller, so a subtree built early is attached
 * later by the root's onAttach.
 */
package oms.mmc.widget.graphics.anim;

import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * group to contain other nodes, such as other groups.
 * {@link AnimController} has a root {@link AnimGroup}, under which all the nodes are added;
 * to change the tree, add/remove some group.
 */
public class AnimGroup extends AnimNode {
    private ArrayList<AnimNode> children = new ArrayList<AnimNode>();

    @Override
    protected void onResume() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onResume();
        }
    }

    @Override
    protected void onPause() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onPause();
        }
    }

    @Override
    protected void onStop() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onStop();
        }
    }

    @Override
    protected void onDestroy() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onDestroy();
        }
    }

    @Override
    protected void onStart() {
        for (int i = 0; i < children.size(); i++) {
            children.get(i).onStart();
        }
    }

    /**
     * The first child that returns true ends the loop and later children never see the event, so
     * list order sets touch priority.
     */
    @Override
    protected boolean onTouch(MotionEvent event) {
        for (int i = 0; i < children.size(); i++) {
            boolean touch = children.get(i).onTouch(event);
            if (touch) {
                return touch;
            }
        }
        return false;
    }

    /**
     * Does nothing while this group has no controller, or when the child already holds this same
     * controller, so a node is never attached twice. Grandchildren are reached through the
     * recursive call on each nested group.
     */
    void attachChild(AnimNode child) {
        if (getController() != null && getController() != child.getController()) {
            child.setController(getController());
            child.setParent(this);
            child.onAttach();
            if (child instanceof AnimGroup) {
                AnimGroup group = (AnimGroup) child;
                for (int i = 0; i < group.children.size(); i++) {
                    group.attachChild(group.children.get(i));
                }
            }
        }
    }

    /**
     * A child already in the list is refused and false is returned. The parent is set after
     * attachChild, so it is set even when attaching was skipped.
     */
    public boolean addChild(int index, AnimNode child) {
        boolean success = false;
        if (!children.contains(child)) {
            children.add(index, child);
            attachChild(child);
            child.setParent(this);
            success = true;
        }
        return success;
    }

    /**
     * Replaces the node at index, or appends when index is at or past the end (e.g. index 0 on an
     * empty list appends). The replaced node gets no callback, and the parent is set only if
     * attachChild ran.
     */
    public boolean setChild(int index, AnimNode child) {
        boolean success = false;
        if (!children.contains(child)) {
            if (children.size() > index) {
                children.set(index, child);
                attachChild(child);
            } else {
                children.add(child);
                attachChild(child);
            }
            success = true;
        }
        return success;
    }

    public boolean addChild(AnimNode child) {
        return addChild(children.size(), child);
    }

    public int getChildCount() {
        return children.size();
    }

    /**
     * Returns the field itself, so callers iterate and change the live list.
     */
    ArrayList<AnimNode> getChildren() {
        return children;
    }

    /**
     * Drops every child without calling any lifecycle method on it.
     */
    public void clearChildren() {
        children.clear();
    }

    public boolean removeChild(AnimNode child) {
        return children.remove(child);
    }
}
