/*
 * Declares the per-fragment story-list component, with AncestryComponent as its parent and
 * StoryListModule for bindings, and one inject entry point.
 */
package com.telririo.ancestry.dagger.story;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.story.StoryListFragment;
import com.telririo.commonlibrary.dagger.scope.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AncestryComponent.class, modules = StoryListModule.class)
public interface StoryListComponent {
  void inject(StoryListFragment fragment);
}
