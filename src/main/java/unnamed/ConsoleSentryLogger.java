/*
 * Implements ILogger by printing each message to standard output as "level: text", with a
 * throwable's string form and full stack trace appended when one is given.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsoleSentryLogger implements ILogger {
    @Override
    public void c(@NotNull SentryLevel level, @NotNull String message, @Nullable Object... args) {
        // The message is itself a format string, filled from args before the level is prefixed.
        System.out.println(String.format("%s: %s", level, String.format(message, args)));
    }

    @Override
    public void a(@NotNull SentryLevel level, @Nullable Throwable th2, @NotNull String message, @Nullable Object... args) {
        if (th2 == null) {
            c(level, message, args);
            return;
        }
        System.out.println(String.format("%s: %s \n %s\n%s", level, String.format(message, args), th2.toString(), getStackTraceString(th2)));
    }

    @Override
    public void b(@NotNull SentryLevel level, @NotNull String message, @Nullable Throwable th2) {
        if (th2 == null) {
            c(level, message, new Object[0]);
            return;
        }
        // Here the message is a format string whose only argument is the throwable's toString, so
        // a "%s" in it receives that text.
        System.out.println(String.format("%s: %s\n%s", level, String.format(message, th2.toString()), getStackTraceString(th2)));
    }

    @Override
    public boolean d(@Nullable SentryLevel sentryLevel) {
        // Every level, including null, is reported as enabled.
        return true;
    }

    @NotNull
    public final String getStackTraceString(@NotNull Throwable th2) {
        StringWriter stringWriter = new StringWriter();
        // The stack trace is written into an in-memory writer and returned as text.
        th2.printStackTrace(new PrintWriter(stringWriter));
        String stringWriter2 = stringWriter.toString();
        return stringWriter2;
    }
}
