/*
 * Declares the view, presenter and repository interfaces for the schedule screens. Views show
 * events, bookmark state and comments, and presenters take the user's actions. The repository
 * loads event lists, highlights, single events and bookmarked events, posts comments and bookmarks
 * events. Repository results come back through ICallback parameters, except getBookmarkedEvents
 * and isEventBookmarked, which return at once. Each view inherits showError and showInfo, and each
 * presenter inherits onAfterCreate.
 */
package co.dalmeria.app_template.contract;

import android.util.SparseArray;

import co.dalmeria.app_template.contract.base.IBasePresenter;
import co.dalmeria.app_template.contract.base.IBaseRepository;
import co.dalmeria.app_template.contract.base.IBaseView;
import co.dalmeria.app_template.model.entity.Comment;
import co.dalmeria.app_template.model.entity.Event;
import co.dalmeria.app_template.model.entity.PaymentMethod;
import co.dalmeria.app_template.util.ICallback;

import java.util.List;

public interface IScheduleContract {

    interface IView extends IBaseView {

        void setBookmarkState(boolean bookmarked);

        void addInteresting(Event event);

        void showEvent();
    }

    interface IPresenter extends IBasePresenter {

        void toggleBookmarkState(Event event);
    }

    interface IActivityView extends IBaseView {

        void setBookmarkState(boolean bookmarked);

        void showComment(Comment comment);

        void postComment(int postId, int commentId, String text);
    }

    interface IActivityPresenter extends IBasePresenter {
        void toggleBookmarkState(Event event);

        void postComment(int postId, int commentId, String text);
    }

    interface IListView extends IBaseView {

        /**
         * isEmpty is passed next to the list, so the caller decides emptiness and the view need
         * not check the list itself.
         */
        void showEvents(List<Event> events, boolean isEmpty);

        void openEvent(Event event);

        void setBookmarkState(Event event, boolean bookmarked);

        void refresh();

        void search(List<String> categories, List<PaymentMethod> paymentMethods, String eventDate);

        void searchOnDemand(String eventDate);
    }

    interface IListPresenter extends IBasePresenter {

        /**
         * Takes a category name and one event date, while IRepository.loadEvents takes a page, a
         * numeric category id and a start and end date pair.
         */
        void loadEvents(String searchQuery, String category, String eventDate, int stationId);

        void toggleBookmarkState(Event event);
    }

    interface IMapPresenter extends IBasePresenter {

        void loadEvents(String location, List<String> categories, List<PaymentMethod> paymentMethods, String startingDate, int stationId);
    }

    interface IRepository extends IBaseRepository {

        void loadEvents(int page, String searchQuery, String eventName, String startingDate, String endingDate, int categoryId, int stationId, ICallback<List<Event>> loadEventsCallback);

        void loadHighlights(ICallback<List<Event>> loadEventsCallback);

        /**
         * The event is identified by a slug and a post id together.
         */
        void loadEvent(String slug, int postId, ICallback<Event> loadEventCallback);

        void postComment(int postId, int commentId, String text, ICallback<Comment> commentCallback);

        void bookmarkEvent(Event event, ICallback<Float> bookmarkEventCallback);

        /**
         * Raw SparseArray: this interface does not declare its element type.
         */
        SparseArray getBookmarkedEvents();

        boolean isEventBookmarked(Event event);

        void loadBookmarkedEvents(int page, int limit, ICallback<List<Event>> loadEventsCallback);
    }
}
