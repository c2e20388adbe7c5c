/*
 * Records at most one open SwipeMenuLayout shared by the rows of a list and closes the previous
 * row when a different one opens.
 */
package com.talvavan.teacherbase.view.swipe;

/**
 * RecyclerView侧拉菜单的状态管理器
 */

public class SwipeMenuManager {
    private SwipeMenuLayout openLayout;//当前拉动打开的SwipeMenuLayout

    public SwipeMenuManager(){

    }

    public void closeOpenMenu(){
        if(openLayout!=null){
            openLayout.closeMenu();
            openLayout=null;
        }
    }

    public boolean canInterceptTouch(SwipeMenuLayout swipeMenuLayout){
        if(isOpen(swipeMenuLayout)){
            return true;
        }else{
            // A row that is not open may intercept only while no row is open.
            return openLayout == null;
        }
    }

    public boolean isOpen(SwipeMenuLayout swipeMenuLayout) {
        return openLayout==swipeMenuLayout;
    }

    public void setOpenLayout(SwipeMenuLayout layout){
        // Re-registering the same layout does not close it, and passing null only clears the
        // record.
        if(openLayout!=null&&layout!=null&&openLayout!=layout){
            openLayout.closeMenu();
        }
        openLayout=layout;
    }


}
