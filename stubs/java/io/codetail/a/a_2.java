// Stand-in for the CircularReveal library's RevealViewGroup (decompiled name a_2): a container that reveals its children.
package io.codetail.a;

public interface a_2 {
    c getViewRevealManager();
}
