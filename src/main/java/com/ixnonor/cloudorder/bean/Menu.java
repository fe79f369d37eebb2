/*
 * Builds a two-level menu: a Menu holds a name and a list of MenuChild entries, and each entry
 * pairs an ActionMenu with an int picture id. The one-argument constructor sets only the name,
 * leaving children null until setChildren is called.
 */
package com.ixnonor.cloudorder.bean;

import com.ixnonor.cloudorder.bean.enmu.ActionMenu;

import java.util.List;

/**
 * A titled group of home-page functions; each child is one action with its icon.
 */
public class Menu {
    private String name;
    private List<MenuChild> children;

    public Menu() {
    }

    public Menu(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<MenuChild> children) {
        this.children = children;
    }

    public List<MenuChild> getChildren() {
        return children;
    }

    public static class MenuChild {
        private ActionMenu action;
        /**
         * A plain int, so an unset picID reads back as 0 rather than null.
         */
        private int picID;

        public MenuChild() {
        }

        public MenuChild(ActionMenu action, int picID) {
            this.action = action;
            this.picID = picID;
        }

        public void setAction(ActionMenu action) {
            this.action = action;
        }

        public ActionMenu getAction() {
            return action;
        }

        public void setPicID(int picID) {
            this.picID = picID;
        }

        public int getPicID() {
            return picID;
        }
    }
}
