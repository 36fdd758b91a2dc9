package app.logging;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogRouter {
	
	public static final LogTree[] EMPTY_TREES = new LogTree[0];
	public static final List<LogTree> trees = new ArrayList<>();
	
	/**
	 * Read once per rootTree call, so a call sees one whole array even if it is replaced
	 * meanwhile. It starts empty, so calls are dropped until it is replaced.
	 */
	public static volatile LogTree[] treeSnapshot = EMPTY_TREES;
	
	/**
	 * Forwards every call to each tree in {@link #treeSnapshot}.
	 */
	@SuppressWarnings("WeakerAccess")
	public static final LogTree rootTree = new LogTree() {
		
		@Override
		public void error(String message, Object... args) {
			for (LogTree tree : treeSnapshot)
				tree.error(message, args);
		} // error
		
		@Override
		public void info(String message, Object... args) {
			for (LogTree tree : treeSnapshot)
				tree.info(message, args);
		} // info
		
		@Override
		public void errorThrowable(Throwable t) {
			for (LogTree tree : treeSnapshot)
				tree.errorThrowable(t);
		} // errorThrowable
		
		@Override
		public void log(int priority, String tag, String message, Throwable t) {
			// Reached only if prepareLog is called on rootTree directly, because its other methods
			// forward to the trees instead of formatting.
			throw new AssertionError("Missing override for log method.");
		} // log
		
	};
	
	/**
	 * Base logger. Formats a message and an optional exception and hands them,
	 * together with the current thread's tag if one is set, to {@link #log}.
	 */
	@SuppressWarnings("unused")
	public static abstract class LogTree {
		
		public final ThreadLocal<String> tag = new ThreadLocal<>();
		
		/**
		 * Log an info message with optional format args.
		 *
		 * @param message Message format.
		 * @param args    Any format args.
		 */
		public void info(String message, Object... args) {
			prepareLog(Log.INFO, null, message, args);
		} // info
		
		/**
		 * Log an error message with optional format args.
		 *
		 * @param message Message format.
		 * @param args    Any format args.
		 */
		public void error(String message, Object... args) {
			prepareLog(Log.ERROR, null, message, args);
		} // error
		
		/**
		 * Log an exception's stacktrace.
		 */
		public void errorThrowable(Throwable t) {
			// A null throwable logs nothing, because the message is null too.
			prepareLog(Log.ERROR, t, null);
		} // errorThrowable
		
		/**
		 * Prepare a message to be logged.
		 *
		 * @param priority One of {@link Log#INFO}, {@link Log#ERROR}
		 * @param t        An exception to log.
		 * @param message  Message format.
		 * @param args     Any format args.
		 */
		public final void prepareLog(int priority, Throwable t, String message, Object... args) {
			// Consume the tag even when nothing ends up being logged.
			String tag = this.tag.get();
			// Removing the tag right after reading it makes it apply to a single call on this
			// thread.
			if (tag != null) {
				this.tag.remove();
			}
			
			// An empty message counts as null. With a throwable only the stack trace is logged,
			// and without one the call is dropped.
			if (message != null && message.length() == 0) {
				message = null;
			}
			if (message == null) {
				if (t == null) {
					return; // Swallow message if it's null and there's no throwable.
				}
				message = stackTraceToString(t);
			} else {
				// Formats only when args are given, so a message containing '%' and no args is
				// passed through unchanged.
				if (args != null && args.length > 0) {
					message = String.format(message, args);
				}
				if (t != null) {
					// For example, "failed" with a throwable becomes "failed", a newline, then the
					// trace.
					message += "\n" + stackTraceToString(t);
				}
			}
			
			log(priority, tag, message, t);
		} // prepareLog
		
		/**
		 * Writes a prepared message; implemented by subclasses.
		 */
		public abstract void log(int priority, String tag, String message, Throwable t);
		
		/**
		 * Get the exception's stacktrace as a string.
		 */
		public final String stackTraceToString(Throwable t) {
			// 256 is only the starting capacity; the writer grows for longer traces.
			StringWriter sw = new StringWriter(256);
			PrintWriter pw = new PrintWriter(sw, false);
			t.printStackTrace(pw);
			pw.flush();
			return sw.toString();
		} // stackTraceToString
		
	}
	
}
