/* Calls blurCallback when focus moves from the page into a tracked iframe (a tap inside it).
   Usage: $('iframe').iframeTracker({ blurCallback: fn }) */
(function ($) {
	var tracked = [];

	$(window).on('blur', function () {
		setTimeout(function () {
			var active = document.activeElement;
			$.each(tracked, function (i, t) {
				if (t.frames.is(active) && t.handler.blurCallback) {
					t.handler.blurCallback();
				}
			});
		}, 0);
	});

	$.fn.iframeTracker = function (handler) {
		tracked.push({ frames: this, handler: handler });
		return this;
	};
})(jQuery);
