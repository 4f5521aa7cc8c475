/*
 * Rebuilds the mediator's tabs from its pager's adapter and current page, so the rebuild can be
 * posted to run later.
 */
package app.tabs;

public final class PopulateRunnable implements Runnable {
    public final TabLayoutMediator mediator;


    @Override
    public final void run() {
        mediator.populateTabs(mediator.tabLayout, mediator.viewPager.getAdapter(), mediator.viewPager.getCurrentItem());
    }

    public PopulateRunnable(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }
}
