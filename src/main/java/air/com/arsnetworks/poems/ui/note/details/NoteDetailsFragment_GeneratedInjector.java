/*
 * Declares the hook that injects dependencies into a NoteDetailsFragment.
 */
package air.com.arsnetworks.poems.ui.note.details;

public interface NoteDetailsFragment_GeneratedInjector {
  void injectNoteDetailsFragment(NoteDetailsFragment fragment);
}
