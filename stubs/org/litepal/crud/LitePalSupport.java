/*
 * Stand-in for LitePal's base class of stored entities (LitePal is served by no registry here).
 * DataModel only extends it; the app calls none of its members, so it holds none.
 */
package org.litepal.crud;

/**
 * LitePal's real class supplies save() and delete(); this stub has no members at all.
 */
public class LitePalSupport {
}
