// Stand-in for the CircularReveal library's RevealViewGroup: a container that reveals its children.
package io.codetail.animation;

public interface RevealViewGroup {
    ViewRevealManager getViewRevealManager();
}
