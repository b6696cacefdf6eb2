/*
 * Dagger module that supplies the story-list screen's presenter, list adapter and header view. The
 * presenter and header view are tied to the fragment given at construction.
 */
package com.telririo.ancestry.dagger.story;

import com.telririo.ancestry.adapter.AncestryStoryListAdapter;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.story.StoryListFragment;
import com.telririo.ancestry.mvp.story.StoryListPresenter;
import com.telririo.ancestry.widgets.HistoryHeaderView;

import dagger.Module;
import dagger.Provides;

@Module
public class StoryListModule {

  private StoryListFragment mFragment;

  public StoryListModule(StoryListFragment fragment) {
    mFragment = fragment;
  }

  @Provides
  public StoryListPresenter providePresenter(AncestryModel model) {
    return new StoryListPresenter(mFragment, model);
  }

  @Provides
  public AncestryStoryListAdapter provideAdapter() {
    return new AncestryStoryListAdapter();
  }

  @Provides
  public HistoryHeaderView provideHistoryHeaderView() {
    return new HistoryHeaderView(mFragment.getContext());
  }
}
