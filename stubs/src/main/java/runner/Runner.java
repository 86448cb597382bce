package runner;

/** Placeholder: the runner that starts the program (written with the foundation issue). */
public final class Runner {
    public static void main(String[] args) {
    }
}
